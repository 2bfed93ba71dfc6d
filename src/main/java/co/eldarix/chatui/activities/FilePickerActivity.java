/*
 * Launches a file picker when the activity starts and turns the chosen files into ChatHistory
 * messages that another screen reads from WeakCache under "media". init reads the optional
 * "filter" extra: without it launchDocPicker opens the library's document tabs, and with it
 * launchFilteredPicker limits the picker to one set of extensions. Both launchers pass
 * selectedFiles and a count derived from maxSelectionCount to FilePickerBuilder. The result comes
 * back through onActivityResult, which resolves each returned Uri to a filesystem path with
 * getPathFromUri, builds a message from it and finishes the activity once that result arrives.
 */
package co.eldarix.chatui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.InputBarBinding;
import co.eldarix.chatui.model.ChatHistory;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.WeakCache;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a document picker, either unrestricted or limited to one filter's extensions, and hands
 * the picked files to WeakCache under "media" as ChatHistory messages.
 */
public class FilePickerActivity extends SuperBindingActivity<InputBarBinding> {
    /**
     * Static, so every instance shares it; it caps how many files one pick may return.
     */
    private static int maxSelectionCount = 1;
    private ChatHistory mediaStore = new ChatHistory();
    /**
     * Passed to the picker as the already-selected set and used to work out how many picks remain.
     */
    private ArrayList<Uri> selectedFiles = new ArrayList<>();
    /**
     * Taken from the launching intent's "filter" extra; null selects the unrestricted document
     * picker in init.
     */
    private String filter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_image;
    }

    /**
     * Queries the DATA column for uri, moves to the first row and returns that column's string.
     * Because managedQuery is used, the activity manages the cursor's lifecycle.
     */
    public String getPathFromUri(Uri uri){
        Cursor cursor = managedQuery(uri, new String[] {
                MediaStore.Files.FileColumns.DATA
        }, null, null,null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public void launchDocPicker(){
        // With maxSelectionCount at 1 and nothing selected yet, 1 - 0 leaves one file for the
        // picker.
        int numberLeftForSelection = maxSelectionCount - selectedFiles.size();
        if(selectedFiles.size() + selectedFiles.size() == maxSelectionCount){
            Toast.makeText(this, "Cannot select more than "+maxSelectionCount+" items", Toast.LENGTH_SHORT).show();
        } else {
            FilePickerBuilder.getInstance()
                    .setMaxCount(numberLeftForSelection)
                    .setSelectedFiles(selectedFiles)
                    .setActivityTheme(R.color.colorPrimary)
                    .setActivityTitle("Please select doc")
                    .enableDocSupport(true)
                    .showTabLayout(true)
                    .sortDocumentsBy(SortingTypes.name)
                    .withOrientation(-1)
                    .pickFile(this);
        }
    }

    public void launchFilteredPicker(String filter){
        int icon;
        String[] allowedTypes;
        // Each filter name picks its extension list and the icon shown beside those files. Any
        // other name falls back to the audio extensions but with the Media icon.
        switch (filter){
            case "Audio":
                allowedTypes = new String[]{"wav", "m4a", "mp3", "amr", "caf", "aac"};
                icon = R.drawable.ic_type_6;
                break;
            case "Media":
                allowedTypes = new String[]{"mp4", "3gp","wmv", "webm"};
                icon = R.drawable.ic_type_4;
                break;
            case "Doc":
                allowedTypes = new String[]{"pdf", "doc", "ppt", "xls"};
                icon = R.drawable.ic_type_8;
                break;
            default:
                allowedTypes = new String[]{"wav", "m4a", "mp3", "amr", "caf", "aac"};
                icon = R.drawable.ic_type_4;
        }
        int numberLeftForSelection = maxSelectionCount - selectedFiles.size();
        if(selectedFiles.size() + selectedFiles.size() == maxSelectionCount){
            Toast.makeText(this, "Cannot select more than "+maxSelectionCount+" items", Toast.LENGTH_SHORT).show();
        } else {
            FilePickerBuilder pick = FilePickerBuilder.getInstance()
                    .setMaxCount(numberLeftForSelection)
                    .setSelectedFiles(selectedFiles)
                    .setActivityTheme(R.color.colorPrimary)
                    .setActivityTitle("Please select doc");
            // Each extension is registered as its own file type that matches only that extension,
            // and all of them share the filter's icon.
            for (String sup: allowedTypes
            ) {
                pick.addFileSupport(sup, new String[]{sup}, icon);
            }
            // Built-in document support and the tab bar are switched off here, unlike in
            // launchDocPicker.
            pick.enableDocSupport(false)
                    .showTabLayout(false)
                    .sortDocumentsBy(SortingTypes.name)
                    .withOrientation(-1)
                    .pickFile(this);
        }
    }

    @Override
    public void init() {
        filter = getIntent().getStringExtra("filter");
        setupView();
        if(filter == null){
            launchDocPicker();
        } else {
            launchFilteredPicker(filter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // result of the document picker
            case 234:
                if (resultCode == RESULT_OK) {
                    ArrayList<Uri> docPaths = data.getParcelableArrayListExtra("SELECTED_DOCS");
                    if(docPaths != null && !docPaths.isEmpty()) {
                        for (Uri uri : docPaths) {
                            String fileNamePath = getPathFromUri(uri);
                            List<ChatHistory.Message2> list = new ArrayList<>();
                            // The same mediaStore instance is put into WeakCache on every pass of
                            // the loop.
                            WeakCache.getInstance().put("media",mediaStore);
                            // For "/sdcard/Download/report.pdf" the name is "report.pdf", the
                            // extension is "pdf", and MimeTypeMap maps that extension to
                            // "application/pdf". When the path has no "/" or ".", lastIndexOf
                            // returns -1, and the +1 makes the substring start at 0, so the whole
                            // path is used.
                            list.add(mediaStore.createMessage(fileNamePath, fileNamePath.substring(fileNamePath.lastIndexOf("/")+1), fileNamePath.substring(fileNamePath.lastIndexOf(".")+1), MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileNamePath.substring(fileNamePath.lastIndexOf(".")+1))));
                            mediaStore.setMessages(list);
                        }
                    }
                }
                // Runs whether or not the pick succeeded, so a cancelled picker also closes this
                // activity.
                finish();
                break;
        }

    }
}
