/*
 * Checks the StatusCode helpers, which return true only for SUCCESS and toast some failures. Each
 * test calls one or more helpers with a status string and checks both the returned flag and the
 * latest toast text.
 */
package com.meltatia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusCodeTest {
    @Test
    public void successPassesSilently() {
        assertTrue(StatusCode.process("SUCCESS"));
        assertTrue(StatusCode.login("SUCCESS"));
        // A null latest toast proves success shows nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownFailureShowsItsMessage() {
        assertFalse(StatusCode.regist("USER_EXIST"));
        // USER_EXIST has its own message, shown as the toast.
        assertEquals("用户已存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownFailureShowsTheActionsMessage() {
        assertFalse(StatusCode.login("LOGIN_FAIL"));
        // LOGIN_FAIL has no message of its own, so the login action's general failure text is
        // shown.
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listChecksAcceptOnlySuccess() {
        assertFalse(StatusCode.getTemplate("WPPLAN_NOT_EXIST"));
        assertFalse(StatusCode.process("WPARTICLE_NOTFOUND"));
        // These list checks return false for a failure without showing any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
