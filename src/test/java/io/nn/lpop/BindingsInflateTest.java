/*
 * Runs one Robolectric test per class whose source file in the main io/nn/lpop folder ends in
 * Binding.java. Each test calls that class's static inflate method under the app theme. It then
 * checks that every public instance View field holds a view of its declared type and that getRoot
 * returns the rootView field. The parameters come from file names on disk, so the test must run
 * with the module folder as working directory.
 */
package io.nn.lpop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.stream.telecast.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Every view binding inflates its own layout and binds each field to a view of its declared class. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> names = new ArrayList<>();
        // The relative path resolves against the working directory; if the folder isn't there,
        // list returns null and Arrays.sort throws NullPointerException.
        String[] files = new File("src/main/java/io/nn/lpop").list((dir, name) -> name.endsWith("Binding.java"));
        // File.list gives names in no guaranteed order, so sorting keeps test names and order
        // stable between runs.
        Arrays.sort(files);
        for (String file : files) names.add(new Object[] {file.replace(".java", "")});
        // Pins the count, so adding or removing a binding file fails here until 57 is changed to
        // match.
        assertEquals(57, names.size());
        return names;
    }

    private final String name;

    public BindingsInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesWithEveryView() throws Exception {
        Class<?> type = Class.forName("io.nn.lpop." + name);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // inflate is static, so invoke gets a null receiver; the ContextThemeWrapper lets views
        // that read theme attributes inflate.
        ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        int views = 0;
        for (Field field : type.getFields()) {
            // getFields returns only public fields, inherited ones included; static fields and
            // fields not typed as a View are skipped.
            if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
            Object view = field.get(binding);
            // isInstance is false for null, so an unbound field fails too, with class and field
            // name as the message.
            assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
            views++;
        }
        assertTrue(views > 0);
        // Compared by identity, not equals: getRoot must return the very object held in the public
        // rootView field, and a binding without that field throws NoSuchFieldException.
        assertTrue(binding.getRoot() == type.getField("rootView").get(binding));
    }
}
