/*
 * Lists the folders named in the static PickerState.sdList, with a delete button on each row and a
 * back button that leaves the screen. refreshFolderList turns sdList entries into full paths in
 * folderNames, and FolderAdapter displays that list. A delete goes through DeleteRequestListener
 * and then DeleteConfirmListener, which edits sdList, rebuilds folderNames and notifies
 * pathListener. sdList is saved to and restored from the instance-state bundle under "sdList".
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

import java.io.File;
import java.util.ArrayList;

public final class FileBrowserFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    FolderAdapter adapter;
    Context context;
    /**
     * The adapter keeps this same list object, so refilling it in place shows up in the rows after
     * a notify.
     */
    ArrayList<String> folderNames = new ArrayList<>();

    /**
     * DeleteConfirmListener calls this after every successful delete, so whoever creates the
     * fragment must assign it first.
     */
    PatternListFragment.PatternChangeListener pathListener;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState)
   {
       View rootView = inflater.inflate(R.layout.fragment_file_browser, container, false);

       context = rootView.getContext();

       recyclerView = (RecyclerView) rootView.findViewById(R.id.padding_list);
       recyclerView.setHasFixedSize(true);

       layoutManager = new LinearLayoutManager(context);
       recyclerView.setLayoutManager(layoutManager);

       // The list is filled before the adapter is created, so the first layout already has every
       // row.
       refreshFolderList();
       adapter = new FolderAdapter(context, folderNames);
       adapter.listener = new DeleteRequestListener(this);
       recyclerView.setAdapter(adapter);

       rootView.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
      return rootView;
   }

   final void refreshFolderList()
   {
       // Clearing first stops rows from doubling when this runs again after a delete.
       folderNames.clear();

       if(PickerState.sdList != null && PickerState.sdList.size() > 0)
       {
           for(int inx = 0; inx < PickerState.sdList.size(); inx++)
           {
               // Each entry is a name inside the pattern directory. For example, directory
               // /x/patterns and entry "abc" give "/x/patterns/abc".
               folderNames.add(PatternDetailFragment.getPatternDir(getActivity(), "") + "/" + PickerState.sdList.get(inx));
           }
       }
   }

   /**
    * Deletes children depth-first so each directory is empty when its own delete runs. The result
    * only reports whether the top-level file or directory itself was removed; results for children
    * are ignored.
    */
   public static boolean deleteRecursively(File file) {

       if(file.isDirectory()) {
           for (File child : file.listFiles())
               deleteRecursively(child);
       }

       return file.delete();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

      if (savedInstanceState != null)
      {
          // Runs before onCreateView, so the restored list is in place when the rows are first
          // built. It replaces whatever sdList held.
          PickerState.sdList = savedInstanceState.getStringArrayList("sdList");
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle out) {
      super.onSaveInstanceState(out);

      // save array list
       out.putStringArrayList("sdList", PickerState.sdList);
   }

}
