/*
 * Runs the photo flow end to end: UnityActivity.TakePhotos starts WebViewCopy, which asks for the
 * camera or the album. The test answers that request with an image it writes itself, then drives
 * ClipImageCopy's buttons. It checks the single saved PNG, the message sent to Unity, and the
 * cases that must save or send nothing. Media stands in for the media store, so files and Uris can
 * be tied together through Media.paths.
 */
package com.brivavik.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    /** The folder that ClipImageCopy saves in. */
    private static final File SAVED = new File("/mnt/sdcard/Android/data/com.brivavik.mi/files");
    private UnityActivity unity;

    @Before
    public void start() {
        // Installed before the activity is built so media calls and queries made during setup
        // reach Media.
        Media.install();
        unity = Robolectric.buildActivity(UnityActivity.class).setup().get();
    }

    @After
    public void removeSaved() {
        // Clears saved output so saved() sees exactly one file; listFiles returns null while the
        // folder does not exist.
        File[] files = SAVED.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    /** A landscape image, red on the left half and blue on the right. */
    private static void writeImage(String path, Bitmap.CompressFormat format) throws Exception {
        // Red covers x 0 to 99; after the clip to x 100 to 199, blue fills the right half.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        canvas.clipRect(100, 0, 200, 100);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Even at quality 100, JPEG shifts colours, which is why assertRed has a margin.
            bitmap.compress(format, 100, out);
        }
    }

    /** Starts the photo screen as Unity does, and returns it with what it asked for. */
    private WebViewCopy photoScreen(String call) {
        unity.TakePhotos(call);
        // Building the started intent runs WebViewCopy's onCreate, which starts the camera or the
        // album at once.
        return Robolectric.buildActivity(WebViewCopy.class, shadowOf(unity).getNextStartedActivity()).setup().get();
    }

    /** Gives the image at path back to the photo screen, and returns the crop screen it opens. */
    private static ClipImageCopy crop(WebViewCopy screen, Intent request, String path, Intent data) {
        // Delivered to WebViewCopy.onActivityResult, which starts the crop screen with the file
        // path as its "path" extra.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, data);
        Intent clip = shadowOf(screen).getNextStartedActivity();
        assertEquals(path, clip.getStringExtra("path"));
        return Robolectric.buildActivity(ClipImageCopy.class, clip).setup().get();
    }

    private static Bitmap saved() {
        File[] files = SAVED.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("IMG_\\d{8}_\\d{6}\\.png"));
        // The saved file's name is what Unity receives through MainScript.messgae.
        assertEquals("MainScript.messgae(" + files[0].getName() + ")", Unity.last());
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    /** Red, or else blue, give or take what JPEG changes. */
    private static void assertRed(boolean red, int pixel) {
        // Pure red 0xFFFF0000 passes as red: red is 255, above 200, and blue is 0, under 60.
        int want = red ? Color.red(pixel) : Color.blue(pixel);
        int other = red ? Color.blue(pixel) : Color.red(pixel);
        assertTrue(Integer.toHexString(pixel), want > 200 && other < 60);
    }

    @Test
    public void cameraPhotoIsCroppedAndSaved() throws Exception {
        WebViewCopy screen = photoScreen("takePhoto 17");
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri is resolved through Media.paths to the file the camera would write, and
        // the test writes the image there itself.
        String path = Media.paths.get((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        writeImage(path, Bitmap.CompressFormat.JPEG);
        // A camera result carries no data; the path comes from the screen's own photo file.
        ClipImageCopy clip = crop(screen, camera, path, null);
        ((Button) clip.findViewById(R.id.ok)).performClick();
        assertTrue(clip.isFinishing());
        Bitmap png = saved();
        assertTrue(png.getWidth() > 0 && png.getWidth() == png.getHeight());
        // The square frame crops the centre of the 2 by 1 image scaled to cover it, which is
        // original columns 50 to 150, so red sits on the left and blue on the right.
        assertRed(true, png.getPixel(2, png.getHeight() / 2));
        assertRed(false, png.getPixel(png.getWidth() - 3, png.getHeight() / 2));
    }

    @Test
    public void albumJpegIsTurnedUpright() throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        WebViewCopy screen = photoScreen("album 17");
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Registered directly in Media.paths so the album Uri's DATA query returns the JPEG's
        // path.
        Uri picked = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/99");
        Media.paths.put(picked, jpeg.getPath());
        writeImage(jpeg.getPath(), Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        // The orientation tag is set after the pixels are written, so the file is stored sideways
        // and only EXIF marks the turn.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        ClipImageCopy clip = crop(screen, pick, jpeg.getPath(), new Intent().setData(picked));
        ((Button) clip.findViewById(R.id.ok)).performClick();
        Bitmap png = saved();
        // Turned a quarter clockwise, the left half (red) is on top.
        int top = png.getPixel(png.getWidth() / 2, 2);
        // Three pixels in from the bottom edge, away from the frame's border.
        int bottom = png.getPixel(png.getWidth() / 2, png.getHeight() - 3);
        assertRed(true, top);
        assertRed(false, bottom);
    }

    @Test
    public void cancelSavesAndSendsNothing() throws Exception {
        WebViewCopy camera = photoScreen("takePhoto 17");
        // A cancelled camera finishes the photo screen without opening the crop screen.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        writeImage(png.getPath(), Bitmap.CompressFormat.PNG);
        WebViewCopy album = photoScreen("album 17");
        int before = Unity.messages().size();
        ClipImageCopy clip = crop(album, shadowOf(album).getNextStartedActivityForResult().intent, png.getPath(),
                new Intent().setData(Uri.fromFile(png)));
        // The crop screen stays open until one of its buttons is pressed.
        assertFalse(clip.isFinishing());
        ((Button) clip.findViewById(R.id.cancel)).performClick();
        assertTrue(clip.isFinishing());
        // Cancel leaves no file in the save folder and sends no message.
        assertFalse(SAVED.exists() && SAVED.list().length > 0);
        assertEquals(before, Unity.messages().size());
    }

    @Test
    public void fileThatCannotBeOpenedSendsNothing() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        writeImage(png.getPath(), Bitmap.CompressFormat.PNG);
        Intent intent = new Intent(unity, ClipImageCopy.class).putExtra("path", png.getPath());
        ClipImageCopy clip = Robolectric.buildActivity(ClipImageCopy.class, intent).setup().get();
        // A directory with the name the crop screen will save to makes the write fail, so OK
        // closes the screen without a message.
        assertTrue(new File(SAVED, clip.fila_Name).mkdirs());
        int before = Unity.messages().size();
        ((Button) clip.findViewById(R.id.ok)).performClick();
        assertTrue(clip.isFinishing());
        assertEquals(before, Unity.messages().size());
    }

    @Test
    public void pathThatIsNoImageClosesTheCropScreen() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(text)) {
            // Text bytes under a .png name cannot be decoded, and the crop screen finishes during
            // setup.
            out.write("no image".getBytes());
        }
        Intent intent = new Intent(unity, ClipImageCopy.class).putExtra("path", text.getPath());
        assertTrue(Robolectric.buildActivity(ClipImageCopy.class, intent).setup().get().isFinishing());
    }

    @Test
    public void buttonsAreLabelledForTheDevice() {
        // Each entry is a locale qualifier followed by the expected ok and cancel labels.
        String[][] devices = { { "en-rUS", "ok", "cancel" }, { "zh-rTW", "確定", "取消" }, { "zh-rCN", "确定", "取消" } };
        for (String[] device : devices) {
            RuntimeEnvironment.setQualifiers(device[0]);
            Robolectric.buildActivity(UnityActivity.class).setup();
            // The path need not exist; only the button labels are read.
            Intent intent = new Intent(unity, ClipImageCopy.class).putExtra("path", "none");
            ClipImageCopy clip = Robolectric.buildActivity(ClipImageCopy.class, intent).setup().get();
            assertEquals(device[1], ((Button) clip.findViewById(R.id.ok)).getText().toString());
            assertEquals(device[2], ((Button) clip.findViewById(R.id.cancel)).getText().toString());
        }
    }
}
