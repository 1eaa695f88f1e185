/*
 * Pins resource ids written as integer literals to the resource names they must resolve to in the
 * app's generated resources. A change in the generated numbering then fails here rather than at
 * run time.
 */
package com.meltatia;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void numbersWrittenInTheCodeResolveToTheirNames() {
        // getResourceName gives the "package:type/entry" form compared below; an id with no
        // resource throws instead of returning.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.meltatia:layout/activity_main", res.getResourceName(2130968630));
        assertEquals("com.meltatia:id/btn_dialog_quxiao", res.getResourceName(2131689844));
        assertEquals("com.meltatia:string/uploading", res.getResourceName(2131231377));
        assertEquals("com.meltatia:color/white", res.getResourceName(2131624096));
        assertEquals("com.meltatia:menu/main", res.getResourceName(2131755008));
        assertEquals("com.meltatia:drawable/actionbar_bg", res.getResourceName(2130837584));
    }
}
