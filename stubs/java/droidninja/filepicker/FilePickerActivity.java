// Stand-in for the document picker screen of the droidninja filepicker library (not served by any
// registry here). Lists the device's files of the chosen types from MediaStore, lets the user pick
// up to the set count, and returns their MediaStore content Uris (which have a DATA column) as a
// Parcelable ArrayList under KEY_SELECTED_DOCS.
package droidninja.filepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opened by {@link FilePickerBuilder#pickFile(Activity)}.
 */
public class FilePickerActivity extends Activity {
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    public static final int REQUEST_CODE_DOC = 234;
    static final String EXTRA_MAX_COUNT = "max_count";
    static final String EXTRA_THEME = "theme";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TABS = "tabs";
    static final String EXTRA_FILE_TYPES = "file_types";
    static final String EXTRA_SORT = "sort";
    static final String EXTRA_ORIENTATION = "orientation";
    private static final int PERMISSION_REQUEST = 1;
    private static final int DEFAULT_ICON = android.R.drawable.ic_menu_agenda;

    private int maxCount;
    private List<FilePickerBuilder.FileType> fileTypes;
    private SortingTypes sortingType;
    private final List<Document> documents = new ArrayList<>();
    private final List<Document> shown = new ArrayList<>();
    private ArrayList<Uri> selected;
    /** Index of the shown tab in fileTypes, or -1 when all types are listed together. */
    private int currentTab = -1;
    private TextView countView;
    private Button doneButton;
    private LinearLayout tabRow;
    private DocumentAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        int barColor = 0xFF37474F;
        if (theme != 0) {
            try {
                String type = getResources().getResourceTypeName(theme);
                if ("style".equals(type)) {
                    setTheme(theme);
                } else if ("color".equals(type)) {
                    barColor = ContextCompat.getColor(this, theme);
                }
            } catch (Resources.NotFoundException ignored) {
                // an unknown resource leaves the default look
            }
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, -1));
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1);
        fileTypes = (List<FilePickerBuilder.FileType>) intent.getSerializableExtra(EXTRA_FILE_TYPES);
        if (fileTypes == null) {
            fileTypes = new ArrayList<>();
        }
        sortingType = (SortingTypes) intent.getSerializableExtra(EXTRA_SORT);
        selected = savedInstanceState != null
                ? savedInstanceState.getParcelableArrayList(KEY_SELECTED_DOCS)
                : intent.getParcelableArrayListExtra(KEY_SELECTED_DOCS);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        boolean tabs = intent.getBooleanExtra(EXTRA_TABS, false) && fileTypes.size() > 1;
        currentTab = tabs ? 0 : -1;
        String title = intent.getStringExtra(EXTRA_TITLE);
        setTitle(title);
        setContentView(buildLayout(title, barColor, tabs));
        updateCount();
        String[] permissions = readPermissions();
        if (hasAll(permissions)) {
            loadDocuments();
        } else {
            requestPermissions(permissions, PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(KEY_SELECTED_DOCS, selected);
    }

    private View buildLayout(String title, int barColor, boolean tabs) {
        int pad = dp(8);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(barColor);
        bar.setPadding(pad * 2, pad, pad, pad);
        LinearLayout titles = new LinearLayout(this);
        titles.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titles.addView(titleView);
        countView = new TextView(this);
        countView.setTextColor(0xCCFFFFFF);
        titles.addView(countView);
        bar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        doneButton = new Button(this);
        doneButton.setText("Done");
        doneButton.setOnClickListener(v -> finishWithSelection());
        bar.addView(doneButton);
        root.addView(bar);

        if (tabs) {
            tabRow = new LinearLayout(this);
            tabRow.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < fileTypes.size(); i++) {
                final int tab = i;
                TextView tabView = new TextView(this);
                tabView.setText(fileTypes.get(i).title);
                tabView.setTextColor(Color.WHITE);
                tabView.setPadding(pad * 2, pad, pad * 2, pad);
                tabView.setOnClickListener(v -> showTab(tab));
                tabRow.addView(tabView);
            }
            HorizontalScrollView scroller = new HorizontalScrollView(this);
            scroller.setBackgroundColor(barColor);
            scroller.addView(tabRow);
            root.addView(scroller);
            markTab();
        }

        ListView list = new ListView(this);
        adapter = new DocumentAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(shown.get(position)));
        TextView empty = new TextView(this);
        empty.setText("No files found");
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(pad, pad * 4, pad, pad);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setEmptyView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void showTab(int tab) {
        currentTab = tab;
        markTab();
        filter();
    }

    private void markTab() {
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            TextView tabView = (TextView) tabRow.getChildAt(i);
            tabView.setTypeface(null, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
            tabView.setAlpha(i == currentTab ? 1f : 0.7f);
        }
    }

    private void toggle(Document document) {
        // A second tap unpicks. With a count of 1 a new pick replaces the old one.
        if (!selected.remove(document.uri)) {
            if (maxCount <= 1) {
                selected.clear();
                selected.add(document.uri);
            } else if (selected.size() >= maxCount) {
                Toast.makeText(this, "Cannot select more than " + maxCount + " items", Toast.LENGTH_SHORT).show();
            } else {
                selected.add(document.uri);
            }
        }
        updateCount();
        adapter.notifyDataSetChanged();
    }

    private void updateCount() {
        countView.setText(String.format(Locale.getDefault(), "%d/%d selected", selected.size(), maxCount));
        doneButton.setEnabled(!selected.isEmpty());
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(KEY_SELECTED_DOCS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private String[] readPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private boolean hasAll(String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // From Android 13 on, some of the media permissions may be refused; what is readable is
        // still listed.
        if (Build.VERSION.SDK_INT >= 33 || hasAll(readPermissions())) {
            loadDocuments();
        } else {
            Toast.makeText(this, "Storage permission is needed to pick files", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Reads the files whose extension belongs to one of the file types from MediaStore, off the
     * main thread.
     */
    private void loadDocuments() {
        ContentResolver resolver = getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        // One thread per load, ended once the load is done.
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(() -> {
            List<Document> found = queryDocuments(resolver);
            main.post(() -> {
                documents.clear();
                documents.addAll(found);
                filter();
            });
        });
        loader.shutdown();
    }

    private List<Document> queryDocuments(ContentResolver resolver) {
        List<Document> found = new ArrayList<>();
        List<String> args = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (FilePickerBuilder.FileType type : fileTypes) {
            for (String extension : type.extensions) {
                where.append(where.length() == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
                args.add("%." + extension);
            }
        }
        if (args.isEmpty()) {
            return found;
        }
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        try (Cursor cursor = resolver.query(filesUri, projection, where.toString(),
                args.toArray(new String[0]), null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                int typeIndex = typeOf(path);
                if (typeIndex < 0) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(filesUri, cursor.getLong(0));
                found.add(new Document(uri, path, cursor.getLong(2), cursor.getLong(3), typeIndex));
            }
        } catch (SecurityException e) {
            // nothing readable
        }
        if (sortingType == SortingTypes.name) {
            Collections.sort(found, (a, b) -> a.name.compareToIgnoreCase(b.name));
        } else {
            Collections.sort(found, (a, b) -> Long.compare(b.modified, a.modified));
        }
        return found;
    }

    /**
     * Index of the first file type that covers the path's extension, or -1.
     */
    private int typeOf(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (int i = 0; i < fileTypes.size(); i++) {
            for (String extension : fileTypes.get(i).extensions) {
                if (lower.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void filter() {
        shown.clear();
        for (Document document : documents) {
            if (currentTab < 0 || document.typeIndex == currentTab) {
                shown.add(document);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static final class Document {
        final Uri uri;
        final String name;
        final long size;
        final long modified;
        final int typeIndex;

        Document(Uri uri, String path, long size, long modified, int typeIndex) {
            this.uri = uri;
            this.name = path.substring(path.lastIndexOf('/') + 1);
            this.size = size;
            this.modified = modified;
            this.typeIndex = typeIndex;
        }
    }

    private final class DocumentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            int pad = dp(12);
            if (row == null) {
                row = new LinearLayout(FilePickerActivity.this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                ImageView icon = new ImageView(FilePickerActivity.this);
                row.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
                LinearLayout texts = new LinearLayout(FilePickerActivity.this);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.setPadding(pad, 0, pad, 0);
                TextView name = new TextView(FilePickerActivity.this);
                name.setTextColor(Color.BLACK);
                name.setTextSize(16);
                texts.addView(name);
                TextView details = new TextView(FilePickerActivity.this);
                details.setTextColor(Color.GRAY);
                texts.addView(details);
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                TextView check = new TextView(FilePickerActivity.this);
                check.setText("\u2713");
                check.setTextSize(22);
                check.setTextColor(0xFF0277BD);
                row.addView(check);
            }
            Document document = shown.get(position);
            FilePickerBuilder.FileType type = fileTypes.get(document.typeIndex);
            ImageView icon = (ImageView) row.getChildAt(0);
            icon.setImageResource(type.drawable != 0 ? type.drawable : DEFAULT_ICON);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(document.name);
            ((TextView) texts.getChildAt(1)).setText(type.title + " \u00B7 "
                    + Formatter.formatShortFileSize(FilePickerActivity.this, document.size));
            boolean picked = selected.contains(document.uri);
            row.getChildAt(2).setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
            row.setBackgroundColor(picked ? 0x220277BD : Color.TRANSPARENT);
            return row;
        }
    }
}
