package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import app.dispatch.ThemeUtils;
import app.wrapper.Wrapped;
import app.wrapper.Wrapper;
import diagnostics.LocationListener;
import diagnostics.Position;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The small pieces of the first build: each public call they offer. */
@RunWith(RobolectricTestRunner.class)
public class FirstFilesTest {
    @Test
    public void holderPreparesItsOwnerOnce() {
        int[] prepared = {0};
        IterableHolder holder = new IterableHolder(() -> prepared[0]++, List.of("a"));
        assertEquals(1, prepared[0]);
        assertEquals(List.of("a"), holder.getItems());
    }

    @Test
    public void wrapperComparesByIdentity() {
        Wrapped wrapped = new Wrapped() { };
        assertNotEquals(new Wrapper(wrapped), new Wrapper(wrapped));
    }

    @Test
    public void noLocationListenerIsDisabledAndPositionsCompareByValue() {
        assertFalse(LocationListener.NoLocationListener.INSTANCE.isEnabled());
        assertEquals(new Position(-1, -1), Position.Companion.getNONE());
    }

    @Test
    public void rebasedThemeKeepsItsStyle() {
        Resources.Theme theme = RuntimeEnvironment.getApplication().getResources().newTheme();
        theme.applyStyle(android.R.style.Theme_Material, true);
        ThemeUtils.rebaseTheme(theme);
        android.util.TypedValue value = new android.util.TypedValue();
        assertEquals(true, theme.resolveAttribute(android.R.attr.colorPrimary, value, true));
    }
}
