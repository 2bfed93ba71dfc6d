/*
 * Checks that each layout known to the app's data-binding mappers inflates into the binding class
 * that mapper's source returns for it, and that the binding then runs. The mapper list is read by
 * reflection from the generated merged mapper. The expected class for each layout comes from
 * matching a pattern against that mapper's .java file under src/main/java. Each layout is inflated
 * in an activity set up with the app theme. Failures are collected rather than thrown, so a single
 * run reports every broken layout before the final assertion.
 */
package society.connect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every layout that the app's data-binding mappers know inflates, in a themed activity, into the
 * binding class the mapper names for it, and binds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Matches a getDataBinder case such as "layout/x_0".equals(tag)) { return new XBindingImpl(
     * and captures the layout name (group 1) and the class as it is written there (group 2),
     * simple or qualified. Only tags ending in _0 match.
     */
    private static final Pattern CASE = Pattern.compile(
            "\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{\\s*return new ([\\w.]+)\\(");

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // setTheme has to come before setup(), which runs onCreate, so that views inflated later
        // resolve their attributes against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // The mappers in the order MergedDataBinderMapper asks them; the first that knows an id wins.
        Class<?> merged = Class.forName("androidx.databinding.DataBinderMapperImpl");
        // The merged mapper is built through its declared constructor with access forced, and its
        // mMappers list is read from the superclass that declares it.
        Constructor<?> make = merged.getDeclaredConstructor();
        make.setAccessible(true);
        Field mappersField = merged.getSuperclass().getDeclaredField("mMappers");
        mappersField.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<DataBinderMapper> mappers = (List<DataBinderMapper>) mappersField.get(make.newInstance());
        // Layout id to expected binding class. putIfAbsent keeps the first mapper's entry for an
        // id, which matches the lookup rule stated above. The linked map keeps discovery order for
        // the inflation loop.
        Map<Integer, String> expected = new LinkedHashMap<>();
        for (DataBinderMapper mapper : mappers) {
            for (Field f : mapper.getClass().getDeclaredFields()) {
                // Only static SparseIntArray fields are treated as layout lookups. Empty ones are
                // skipped, so the mapper's source file is read only when there are layouts to
                // check.
                if (f.getType() != SparseIntArray.class || !Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                SparseIntArray lookup = (SparseIntArray) f.get(null);
                if (lookup.size() == 0) continue;
                Map<String, String> named = namedClasses(mapper.getClass());
                for (int i = 0; i < lookup.size(); i++) {
                    int id = lookup.keyAt(i);
                    // Lookup keys are layout resource ids, and their entry names are the names
                    // CASE captures. If the source has no case for a name, the value is null,
                    // Class.forName(null) throws below, and the layout is counted as a failure.
                    expected.putIfAbsent(id, named.get(activity.getResources().getResourceEntryName(id)));
                }
            }
        }

        List<String> failures = new ArrayList<>();
        for (Map.Entry<Integer, String> e : expected.entrySet()) {
            String name = activity.getResources().getResourceEntryName(e.getKey());
            try {
                FrameLayout parent = new FrameLayout(activity);
                // attachToRoot is true only for a merge root, which cannot inflate without a
                // parent. A fresh FrameLayout is used for each layout.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getKey(), parent,
                        isMerge(activity, e.getKey()));
                // A null binding is still reported, because isInstance(null) is false and leads to
                // the AssertionError.
                String cls = binding == null ? null : binding.getClass().getName();
                if (!Class.forName(e.getValue()).isInstance(binding)) {
                    throw new AssertionError("binding " + cls + ", mapper names " + e.getValue());
                }
                // No variables are set, so this checks that the generated bind code runs with
                // every variable left at its default.
                binding.executePendingBindings();
            } catch (Throwable t) {
                failures.add(name + ": " + t);
                System.out.println("FAILED " + name);
                t.printStackTrace(System.out);
            }
        }
        System.out.println((expected.size() - failures.size()) + " of " + expected.size()
                + " layouts inflate into their bindings");
        // The message lists one failure per line. It is shown only when the count is not zero.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** Layout name to binding class, as the mapper's source names them in its getDataBinder cases. */
    private static Map<String, String> namedClasses(Class<?> mapper) throws Exception {
        // The path is resolved against the working directory, so the test must run from the module
        // directory for the source to be found.
        String src = Files.readString(Path.of("src/main/java",
                mapper.getName().replace('.', '/') + ".java"));
        Map<String, String> named = new LinkedHashMap<>();
        Matcher m = CASE.matcher(src);
        while (m.find()) {
            String cls = m.group(2);
            // A simple class name is resolved through an import of that name in the same source.
            // If there is none, it is taken to live in the mapper's own package.
            if (!cls.contains(".")) {
                Matcher imp = Pattern.compile("import ([\\w.]+\\." + cls + ");").matcher(src);
                cls = imp.find() ? imp.group(1) : mapper.getPackage().getName() + "." + cls;
            }
            // If the source has two cases for one layout name, the first one wins.
            named.putIfAbsent(m.group(1), cls);
        }
        return named;
    }

    private static boolean isMerge(Activity activity, int id) throws Exception {
        try (XmlResourceParser parser = activity.getResources().getLayout(id)) {
            // Skips the document start and any other events until the root element is reached,
            // whose tag name decides whether the layout is a merge.
            while (parser.next() != XmlResourceParser.START_TAG) { }
            return parser.getName().equals("merge");
        }
    }
}
