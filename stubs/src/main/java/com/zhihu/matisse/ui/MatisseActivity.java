// Stand-in for Matisse 0.5.x (not served): the picker screen. Lists the device's media of the chosen types (newest first,
// with a "take photo" row when capture is on); the user ticks up to maxSelectable of them and applies, and the picked
// content Uris and file paths go back as the activity result.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Presents the media as one vertical list of thumbnail-and-name rows, whereas the library's picker
 * shows a thumbnail grid with an album switcher and a preview screen.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_CODE_CAPTURE = 24;
    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final List<Integer> picked = new ArrayList<>();
    private SelectionSpec spec;
    private TextView apply;
    private BaseAdapter adapter;
    private Uri captureUri;
    private String capturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionSpec.getInstance();
        setRequestedOrientation(spec.orientation);
        // Queries the media store synchronously on the main thread, whereas the library loads
        // albums and media through loaders in the background.
        loadMedia();
        int pad = (int) (12 * getResources().getDisplayMetrics().density), thumb = (int) (96 * spec.thumbnailScale * getResources().getDisplayMetrics().density);
        int offset = spec.capture ? 1 : 0;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        apply = new TextView(this);
        apply.setPadding(pad, pad, pad, pad);
        apply.setOnClickListener(v -> {
            if (picked.isEmpty()) return;
            ArrayList<Uri> u = new ArrayList<>();
            ArrayList<String> p = new ArrayList<>();
            for (int i : picked) {
                u.add(uris.get(i));
                p.add(paths.get(i));
            }
            finishWith(u, p);
        });
        root.addView(apply);
        ListView list = new ListView(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return uris.size() + offset;
            }

            @Override
            public Object getItem(int position) {
                return position < offset ? null : uris.get(position - offset);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(MatisseActivity.this);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                ImageView image = new ImageView(MatisseActivity.this);
                TextView name = new TextView(MatisseActivity.this), mark = new TextView(MatisseActivity.this);
                row.addView(image, new LinearLayout.LayoutParams(thumb, thumb));
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(mark);
                name.setPadding(pad, 0, pad, 0);
                if (position < offset) {
                    name.setText("拍照");
                } else {
                    int index = position - offset, order = picked.indexOf(index);
                    name.setText(new File(String.valueOf(paths.get(index))).getName());
                    mark.setText(order < 0 ? "" : spec.countable ? String.valueOf(order + 1) : "✓");
                    if (spec.imageEngine != null) spec.imageEngine.loadThumbnail(MatisseActivity.this, thumb, null, image, uris.get(index));
                }
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position < offset) capture();
            else toggle(position - offset);
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void loadMedia() {
        List<String> types = new ArrayList<>();
        if (spec.mimeTypeSet != null) for (MimeType type : spec.mimeTypeSet) types.add(type.mimeTypeName);
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + String.join(",", Collections.nCopies(types.size(), "?"))
                + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.MediaColumns.DATA},
                selection, types.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) return;
        try {
            while (cursor.moveToNext()) {
                String mime = cursor.getString(1);
                Uri base = mime != null && mime.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                uris.add(ContentUris.withAppendedId(base, cursor.getLong(0)));
                paths.add(cursor.getString(2));
            }
        } finally {
            cursor.close();
        }
    }

    private void toggle(int index) {
        if (picked.contains(index)) picked.remove((Integer) index);
        else if (picked.size() < spec.maxSelectable) picked.add(index);
        else Toast.makeText(this, "最多只能选择 " + spec.maxSelectable + " 个文件", Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        apply.setText(picked.isEmpty() ? "使用" : "使用(" + picked.size() + ")");
    }

    /** Opens the camera to write a new photo into the capture strategy's folder, shared through its FileProvider. */
    private void capture() {
        File dir = spec.captureStrategy.isPublic ? new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) return;
        dir.mkdirs();
        File file = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        captureUri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, file);
        capturePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Starts the camera intent without checking that any activity resolves it, whereas the
        // library dispatches the capture intent only when one does.
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && captureUri != null) {
            finishWith(new ArrayList<>(Collections.singletonList(captureUri)), new ArrayList<>(Collections.singletonList(capturePath)));
        }
    }

    private void finishWith(ArrayList<Uri> selected, ArrayList<String> selectedPaths) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected)
                .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths));
        finish();
    }
}
