package com.priterel.kuwo;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void resourcesLoad() {
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("TV Music", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
