/*
 * Exercises ConversionManager's conversation rows, which are keyed by doctor id, patient id and
 * type. setUp stores d1 as the current preference_id and inserts one row for d1/p1/c1. Each test
 * then checks what listing, the update calls, the unread and news counters and deletion do to that
 * row. As the assertions bear out, updateOrInsertDynamic takes doctor, patient, name, conversation
 * id, avatar, type, news count, last content, time and VIP flag in that order.
 */
package com.meltatia.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltatia.common.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversionManagerTest {
    @Before
    public void setUp() {
        // getConversationList only returns rows of the doctor stored under preference_id, which is
        // why d2's row below is left out.
        Preference.putString("preference_id", "d1");
        ConversionManager.updateOrInsertDynamic("d1", "p1", "张三", "c1", "a.png", "1", "2", "复诊提醒", "2024-05-01 10:00:00", "1");
    }

    @Test
    public void newsRowIsListedForItsDoctorAndType() {
        ConversionManager.updateOrInsertDynamic("d2", "p2", "李四", "c2", "", "1", "1", "x", "2024-05-01 11:00:00", "0");
        // This row has the right doctor but type "3", so the list for type "1" still holds only
        // p1's row.
        ConversionManager.updateOrInsertDynamic("d1", "p3", "王五", "c3", "", "3", "1", "y", "2024-05-01 12:00:00", "0");
        List<ConversionInfo> list = ConversionManager.getConversationList("1");
        assertEquals(1, list.size());
        ConversionInfo info = list.get(0);
        assertEquals("p1", info.getpId());
        assertEquals("c1", info.getConversionId());
        assertEquals("复诊提醒", info.getLastContent());
        assertEquals(2, info.getNewNum());
        assertEquals("1", info.getIsDyn());
        assertEquals("1", info.getIsVip());
    }

    @Test
    public void updatesChangeTheSameRow() {
        // Every call here targets d1/p1/c1, so the list still holds one row afterwards. The last
        // argument "1" shows up as the unread count read back through getUnReadNum.
        ConversionManager.updateOrInsertWithName("d1", "p1", "张三", "c1", "[图片]", "2024-05-02 09:00:00", "1");
        ConversionManager.updateOrInsertConversation("d1", "p1", "c1", "张三", "2024-05-02 09:05:00");
        // Passes doctor, patient, type and the new VIP flag, so the row's isVip goes from "1" to
        // "0".
        ConversionManager.updateIsVip("d1", "p1", "1", "0");
        // resetDynamic clears both the dynamic flag and the news count: isDyn goes from "1" to "0"
        // and newNum from 2 to 0.
        ConversionManager.resetDynamic("c1");
        List<ConversionInfo> list = ConversionManager.getConversationList("1");
        assertEquals(1, list.size());
        ConversionInfo info = list.get(0);
        assertEquals("[图片]", info.getLastMessage());
        assertEquals("1", ConversionManager.getUnReadNum("c1"));
        assertEquals("2024-05-02 09:05:00", ConversionManager.getLastTime("c1"));
        assertEquals("0", info.getIsVip());
        assertEquals("0", info.getIsDyn());
        assertEquals(0, info.getNewNum());
        ConversionManager.clearUnReadNum("c1");
        assertEquals("0", ConversionManager.getUnReadNum("c1"));
    }

    @Test
    public void readNewsLowerTheCountAndDeleteRemovesTheRow() {
        // With 1, the news count set to 2 in setUp drops to 1.
        ConversionManager.updateAvatar("c1", 1);
        assertEquals(1, ConversionManager.getConversation("d1", "p1", "1").getNewNum());
        ConversionManager.deleteConversion("d1", "p1", "1");
        assertTrue(ConversionManager.getConversationList("1").isEmpty());
        // Once the row is deleted, the unread count reads as null rather than "0".
        assertNull(ConversionManager.getUnReadNum("c1"));
    }
}
