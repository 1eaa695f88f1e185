// Plain stand-in for the WeChat share object cn.sharesdk.wechat.utils.WXMediaMessage.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
