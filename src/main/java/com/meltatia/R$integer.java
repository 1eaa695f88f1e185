/*
 * Holds compile-time integer resource identifiers (package 0x7f, type 0x0c). Each field, password
 * and version_code included, is an identifier to resolve through Resources.getInteger, not the
 * stored value.
 */
package com.meltatia;

public final class R$integer {
    public static final int abc_config_activityDefaultDur=0x7f0c0001;
    public static final int abc_config_activityShortDur=0x7f0c0002;
    public static final int abc_max_action_buttons=0x7f0c0000;
    public static final int animation_default_duration=0x7f0c0003;
    public static final int cancel_button_image_alpha=0x7f0c0004;
    public static final int password=0x7f0c0005;
    public static final int status_bar_notification_info_maxnum=0x7f0c0006;
    public static final int version_code=0x7f0c0007;
}
