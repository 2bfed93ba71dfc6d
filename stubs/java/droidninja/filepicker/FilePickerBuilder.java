// Stand-in for FilePickerBuilder of the droidninja filepicker library (not served by any registry
// here). Collects the document picker's settings and opens FilePickerActivity for a result: an
// ArrayList of MediaStore content Uris under the extra "SELECTED_DOCS", request code 234.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import droidninja.filepicker.models.sort.SortingTypes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every setter returns this. {@link #getInstance()} gives a builder with default settings.
 */
public class FilePickerBuilder {
    private int maxCount = 9;
    private ArrayList<Uri> selectedFiles = new ArrayList<>();
    private int theme = 0;
    private String title = "Select documents";
    private boolean docSupport = true;
    private boolean tabLayout = true;
    private final ArrayList<FileType> fileTypes = new ArrayList<>();
    private SortingTypes sortingType = null;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    /**
     * The most files that can be picked, counting the ones given to setSelectedFiles.
     */
    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Files shown as already picked.
     */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selectedFiles) {
        this.selectedFiles = selectedFiles == null ? new ArrayList<>() : new ArrayList<>(selectedFiles);
        return this;
    }

    /**
     * A style resource for the picker screen, or a color resource for its title bar.
     */
    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Lists the usual document types (PDF, PPT, DOC, XLS, TXT) besides the added ones.
     */
    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        this.docSupport = docSupport;
        return this;
    }

    /**
     * Shows one tab per file type, each listing that type; without tabs all types are listed
     * together.
     */
    public FilePickerBuilder showTabLayout(boolean tabLayout) {
        this.tabLayout = tabLayout;
        return this;
    }

    /**
     * Adds a file type: its tab title, the file extensions it covers and its list icon.
     */
    public FilePickerBuilder addFileSupport(String title, String[] extensions, int drawable) {
        fileTypes.add(new FileType(title, extensions, drawable));
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes sortingType) {
        this.sortingType = sortingType;
        return this;
    }

    /**
     * An ActivityInfo SCREEN_ORIENTATION_* value for the picker screen.
     */
    public FilePickerBuilder withOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Opens the picker; the result comes to the activity's onActivityResult with request code
     * 234.
     */
    public void pickFile(Activity context) {
        ArrayList<FileType> types = new ArrayList<>();
        if (docSupport) {
            types.add(new FileType("PDF", new String[]{"pdf"}, 0));
            types.add(new FileType("PPT", new String[]{"ppt", "pptx"}, 0));
            types.add(new FileType("DOC", new String[]{"doc", "docx", "dot", "dotx"}, 0));
            types.add(new FileType("XLS", new String[]{"xls", "xlsx"}, 0));
            types.add(new FileType("TXT", new String[]{"txt"}, 0));
        }
        types.addAll(fileTypes);
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putParcelableArrayListExtra(FilePickerActivity.KEY_SELECTED_DOCS, selectedFiles);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        intent.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        intent.putExtra(FilePickerActivity.EXTRA_TABS, tabLayout);
        intent.putExtra(FilePickerActivity.EXTRA_FILE_TYPES, types);
        intent.putExtra(FilePickerActivity.EXTRA_SORT, sortingType);
        intent.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation);
        context.startActivityForResult(intent, FilePickerActivity.REQUEST_CODE_DOC);
    }

    /**
     * A file type the picker lists: title, extensions (without the dot) and icon.
     */
    static final class FileType implements Serializable {
        final String title;
        final String[] extensions;
        final int drawable;

        FileType(String title, String[] extensions, int drawable) {
            this.title = title;
            this.extensions = extensions;
            this.drawable = drawable;
        }
    }
}
