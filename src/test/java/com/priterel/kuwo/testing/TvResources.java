package com.priterel.kuwo.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The framework's settings as a TV has them: driven by the D-pad, a TV does not start in touch
 * mode, so a view can take focus before its window shows (Robolectric's framework answers as a
 * phone does). Use with @Config(shadows = TvResources.class).
 */
@Implements(Resources.class)
public class TvResources extends ShadowResources {
    /** A TV's screen, for @Config(qualifiers = ...). */
    public static final String SCREEN = "w960dp-h540dp-land-television-mdpi";

    @RealObject
    private Resources realResources;

    @Implementation
    protected boolean getBoolean(int id) {
        if (id == Resources.getSystem().getIdentifier("config_defaultInTouchMode", "bool", "android")) {
            return false;
        }
        return reflector(Framework.class, realResources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface Framework {
        @Direct
        boolean getBoolean(int id);
    }
}
