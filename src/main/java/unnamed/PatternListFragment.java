/*
 * Shows the built-in pattern catalogue as a vertical list and connects it to a detail screen and a
 * delete screen. onCreateView builds the list from the static name and URL tables through
 * loadPatterns and hands it to a PatternAdapter. loadPatterns skips any entry whose archive path
 * contains one of the paths in PickerState.sdList. A row tap opens a detail fragment, and the
 * delete button opens a file browser whose path callback, deleteListener, rebuilds the list.
 * PickerState.sdList is saved to and restored from the instance-state bundle under the key
 * sdList.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PatternListFragment extends Fragment {

    private RecyclerView.LayoutManager layoutManager;
    PatternAdapter adapter;
    /**
     * Holds the list currently shown. loadPatterns replaces it rather than mutating it, so after a
     * reload the adapter must be pointed at the new list.
     */
    ArrayList<PatternInfo> patterns;
    private RecyclerView recyclerView;
    /**
     * ReloadPatternListener forwards deleted paths to this callback. Nothing here assigns it, so
     * it must be set before a delete completes.
     */
    PatternChangeListener listener;
    Context context;
    /**
     * Created once per fragment instance and given to both new and restored delete fragments, so
     * every delete callback reloads this fragment's list.
     */
    PatternChangeListener deleteListener = new ReloadPatternListener(this);
    /**
     * Given to detail fragments; its callback does nothing.
     */
    PatternChangeListener detailListener = new NoOpPatternListener(this);

    /**
     * Kept in step with patternUrls and patternIconUrls: entry i of each describes the same
     * pattern, so all three need the same length and order.
     */
    static String[] patternNames = new String[]{"Denim", "Doodle", "Fur", "Leaf", "Metal", "Wood"};

    /**
     * Each row is {preview image, archive}. Index 0 feeds the list thumbnail; index 1 feeds the
     * detail screen and the exclusion check.
     */
    static String[][] patternUrls = new String[][]{
            {"https://assets.example/patterns/preview_denim.jpg", "https://assets.example/patterns/pattern_denim.zip"},
            {"https://assets.example/patterns/preview_doodle.jpg", "https://assets.example/patterns/pattern_doodle.zip"},
            {"https://assets.example/patterns/preview_fur.jpg", "https://assets.example/patterns/pattern_fur.zip"},
            {"https://assets.example/patterns/preview_leaf.jpg", "https://assets.example/patterns/pattern_leaf.zip"},
            {"https://assets.example/patterns/preview_metal.jpg", "https://assets.example/patterns/pattern_metal.zip"},
            {"https://assets.example/patterns/preview_wood.jpg", "https://assets.example/patterns/pattern_wood.zip"}};

    /**
     * Holds one icon array per pattern. Rows differ in length (nine, eight or thirteen entries),
     * so readers must use each row's own length.
     */
    static String[][] patternIconUrls = new String[][]{
            {"https://assets.example/patterns/icons/pattern_143.jpg", "https://assets.example/patterns/icons/pattern_144.jpg", "https://assets.example/patterns/icons/pattern_145.jpg", "https://assets.example/patterns/icons/pattern_146.jpg", "https://assets.example/patterns/icons/pattern_147.jpg", "https://assets.example/patterns/icons/pattern_148.jpg", "https://assets.example/patterns/icons/pattern_149.jpg", "https://assets.example/patterns/icons/pattern_150.jpg", "https://assets.example/patterns/icons/pattern_151.jpg"}
            , {"https://assets.example/patterns/icons/pattern_152.jpg", "https://assets.example/patterns/icons/pattern_153.jpg", "https://assets.example/patterns/icons/pattern_154.jpg", "https://assets.example/patterns/icons/pattern_155.jpg", "https://assets.example/patterns/icons/pattern_156.jpg", "https://assets.example/patterns/icons/pattern_157.jpg", "https://assets.example/patterns/icons/pattern_158.jpg", "https://assets.example/patterns/icons/pattern_159.jpg", "https://assets.example/patterns/icons/pattern_160.jpg"}
            , {"https://assets.example/patterns/icons/pattern_161.jpg", "https://assets.example/patterns/icons/pattern_162.jpg", "https://assets.example/patterns/icons/pattern_163.jpg", "https://assets.example/patterns/icons/pattern_164.jpg", "https://assets.example/patterns/icons/pattern_165.jpg", "https://assets.example/patterns/icons/pattern_166.jpg", "https://assets.example/patterns/icons/pattern_167.jpg", "https://assets.example/patterns/icons/pattern_168.jpg"}
            , {"https://assets.example/patterns/icons/pattern_169.jpg", "https://assets.example/patterns/icons/pattern_170.jpg", "https://assets.example/patterns/icons/pattern_171.jpg", "https://assets.example/patterns/icons/pattern_172.jpg", "https://assets.example/patterns/icons/pattern_173.jpg", "https://assets.example/patterns/icons/pattern_174.jpg", "https://assets.example/patterns/icons/pattern_175.jpg", "https://assets.example/patterns/icons/pattern_176.jpg", "https://assets.example/patterns/icons/pattern_177.jpg", "https://assets.example/patterns/icons/pattern_178.jpg", "https://assets.example/patterns/icons/pattern_179.jpg", "https://assets.example/patterns/icons/pattern_180.jpg", "https://assets.example/patterns/icons/pattern_181.jpg"}
            , {"https://assets.example/patterns/icons/pattern_182.jpg", "https://assets.example/patterns/icons/pattern_183.jpg", "https://assets.example/patterns/icons/pattern_184.jpg", "https://assets.example/patterns/icons/pattern_185.jpg", "https://assets.example/patterns/icons/pattern_186.jpg", "https://assets.example/patterns/icons/pattern_187.jpg", "https://assets.example/patterns/icons/pattern_188.jpg", "https://assets.example/patterns/icons/pattern_189.jpg", "https://assets.example/patterns/icons/pattern_190.jpg"}
            , {"https://assets.example/patterns/icons/pattern_191.jpg", "https://assets.example/patterns/icons/pattern_192.jpg", "https://assets.example/patterns/icons/pattern_193.jpg", "https://assets.example/patterns/icons/pattern_194.jpg", "https://assets.example/patterns/icons/pattern_195.jpg", "https://assets.example/patterns/icons/pattern_196.jpg", "https://assets.example/patterns/icons/pattern_197.jpg", "https://assets.example/patterns/icons/pattern_198.jpg", "https://assets.example/patterns/icons/pattern_199.jpg"}};

    /**
     * Builds a fresh list, stores it in patterns and returns it. Example: if sdList holds a
     * string found inside the fur archive URL, the result has five entries, and every pattern
     * after Doodle moves up one position.
     */
    final ArrayList<PatternInfo> loadPatterns() {
        patterns = new ArrayList<>();

        for (int i = 0; i < patternUrls.length; i++) {

            if (isExcluded(patternUrls[i][1]))
                continue;

            PatternInfo patternInfo = new PatternInfo(patternUrls[i][0], patternUrls[i][1], patternNames[i], patternIconUrls[i]);
            patterns.add(patternInfo);
        }
        return patterns;
    }

    /**
     * Adds the name of the folder that directly contains the path, unless an equal name is already
     * present (exact, case-sensitive match). Example: for /a/b/c.jpg the last slash is at 4, the
     * parent /a/b has its last slash at 2, so the name is b. The path needs at least one slash;
     * with none, substring(0, -1) throws.
     */
    public static void addUniqueFolderName(ArrayList<String> folderNames, String folderPath) {
        int lastSeparator = folderPath.lastIndexOf("/");
        String parentFolderPath = folderPath.substring(0, lastSeparator);
        int secondToLastSeparator = parentFolderPath.lastIndexOf("/");
        String uniqueFolderName = folderPath.substring(secondToLastSeparator + 1, lastSeparator);

        for (int i = 0; i < folderNames.size(); i++) {
            if (folderNames.get(i).compareTo(uniqueFolderName) == 0) {
                return;
            }
        }
        folderNames.add(uniqueFolderName);
    }

    /**
     * Returns true when the path contains any listed storage path as a substring. A null or empty
     * list excludes nothing.
     */
    private static boolean isExcluded(String folderPath) {

        if (PickerState.sdList == null || PickerState.sdList.isEmpty())
            return false;

        for (String storagePath : PickerState.sdList) {
            boolean exclude = folderPath.contains(storagePath);
            if (exclude)
                return true;
        }
        return false;
    }

    public interface PatternChangeListener {
        void onPatternChanged(String patternPath);
    }

    Fragment fragment = this;

    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(2131492933, viewGroup, false);
        context = view.getContext();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        patterns = loadPatterns();

        adapter = new PatternAdapter(context, patterns);
        adapter.listener = new PatternItemClickListener(this);
        recyclerView.setAdapter(adapter);

        View backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new BackClickListener2(this));

        view.findViewById(R.id.pattern_delete).setOnClickListener(new DeleteClickListener(this));

        // Fragments restored from the back stack come back with their plain fields unset, so the
        // listeners are attached again here to point them at this instance.
        FileBrowserFragment deleteFragment = (FileBrowserFragment) getFragmentManager().findFragmentByTag("PatternDeleteFragment");
        if (deleteFragment != null) {
            deleteFragment.pathListener = deleteListener;
        }

        PatternDetailFragment detailFragment = (PatternDetailFragment) getFragmentManager().findFragmentByTag("PatternDetailFragment");
        if (detailFragment != null) {
            detailFragment.listener = detailListener;
        }

        return view;
    }

    /**
     * Restores the exclusion list before the view is built, so loadPatterns sees it. A bundle
     * without sdList gives an empty list, not null.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (bundle != null) {
            PickerState.sdList = bundle.getStringArrayList("sdList");

            if (PickerState.sdList == null) {
                PickerState.sdList = new ArrayList<>();
            }
        }
    }

    /**
     * Stores the shared exclusion list so onCreate can restore it when the fragment is recreated.
     */
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putStringArrayList("sdList", PickerState.sdList);
    }

}
