/*
 * Shows a captured map snapshot and, if the launching intent carries a "polyData" JSON extra,
 * Compose content built from that data. The constructor sets up lazy initializers for the binding,
 * the snapshot holder, a file and the map snapshot file. onCreate reads the snapshot first and
 * parses the extra only when a bitmap exists. It then records the snapshot file's path in the
 * parsed PolyData before handing the data to SaverContent.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData;

import androidx.appcompat.app.AppCompatActivity;

import composables.ComposableBlock;

import databinding.SaverBinding;

import handlers.SaverContent;
import handlers.SaverFileInitializer;
import handlers.SaverInitializer;
import handlers.SnapshotInitializer;

import helpers.PolyJson;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import snapshot.SnapshotHolder;

public final class SaverActivity extends AppCompatActivity {
    public final Lazy<?> bindingLazy;
    public final Lazy<?> bitmapLazy;
    public final Lazy<?> fileLazy;
    public Bitmap snapshot;
    public PolyData polyData;
    public final Lazy<?> mapSnapFile;
    public static final int stable = 0;

    public SaverActivity() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.bindingLazy = LazyKt.lazy(lazyMode, new SaverInitializer(this, 0));
        // Uses SYNCHRONIZED, unlike the two NONE lazies, so the snapshot holder is created once
        // even if several threads ask. mapSnapFile uses Kotlin's default lazy mode, which is also
        // synchronized.
        this.bitmapLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SnapshotInitializer(this, 5));
        this.fileLazy = LazyKt.lazy(lazyMode, new SaverFileInitializer(this, 0));
        // Starts as an empty PolyData so the field is not null when onCreate parses nothing.
        this.polyData = new PolyData();
        SaverInitializer mapSnapFileInit = new SaverInitializer (this, 1);
        this.mapSnapFile = LazyKt.lazy(mapSnapFileInit);
    }
    public final SaverBinding getBinding() {
        return (SaverBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        Bitmap bmp = ((SnapshotHolder) this.bitmapLazy.getValue()).bitmap;
        // With no bitmap, the screen stays as the bare layout: no image, no parsing and no Compose
        // content.
        if (bmp != null) {
            this.snapshot = bmp;
            getBinding().snapshotImage.setImageBitmap(bmp);

            String stringExtra = getIntent().getStringExtra("polyData");
            if (stringExtra != null) {
                PolyData polyData = PolyJson.fromJson(stringExtra);
                if (polyData != null) {
                    this.polyData = polyData;
                    String absolutePath = ((File) this.mapSnapFile.getValue()).getAbsolutePath();
                    polyData.setMapSnapLocation(absolutePath);

                    getBinding().composeView.setContent(new ComposableBlock(2068590481, new SaverContent(this.polyData, this, 1), true));
                }
            }
        }


    }
}
