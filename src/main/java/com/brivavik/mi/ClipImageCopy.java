/*
 * Loads the image whose path comes in the intent, turns it upright using its EXIF orientation and
 * shows it in a ClipImageLayout for cropping. When OK is pressed, the clipped bitmap is written as
 * a PNG under a name built from the time the activity was created, and that bare name is sent to
 * Unity's "MainScript" object. Callers open it through the static startActivity helper, which puts
 * the path under KEY.
 */
package com.brivavik.mi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.config.util.Global;
import com.log.util.LogUtil;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("unused")
public class ClipImageCopy extends Activity implements  View.OnClickListener{
	/**
	 * Intent extra name for the source image path; startActivity writes it and onCreate reads it.
	 */
	private static final String KEY = "path";
	public static final String RESULT_PATH = "crop_image";
	private ClipImageLayout mClipImageLayout = null;
	Button btButton;
	Button btnButton2;
	public String fila_Name=null;

	/**
	 * 启动当前Activity
	 * 
	 * @param activity
	 * @param path
	 *            要截取的图片的路径
	 * @param code
	 *            请求代码
	 */
	public static void startActivity(Activity activity, String path, int code) {
		System.err.println("王五" + path + "李四" + code + "示例公司");
		// The request code goes to startActivityForResult so the caller can match what comes back.
		Intent intent = new Intent(activity, ClipImageCopy.class);
		intent.putExtra(KEY, path);
		activity.startActivityForResult(intent, code);
		
		System.err.println("王五ccc" + path + "李四ccc" + code + "示例公司ccc");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.gc();// 回收

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clip_image_copy);
		
		//文件名称
		fila_Name=createFileName();
		
		// The layout is found by its resource name; if it is missing, mClipImageLayout stays null
		// and only a message is printed.
		if (findViewById(MResource.getIdByName(getApplication(),  "id", "clipLayout")) != null) {
			mClipImageLayout = (ClipImageLayout) findViewById(MResource.getIdByName(getApplication(),  "id", "clipLayout"));
		} else {
			System.err.println("空指针异常");
		}
		String path = getIntent().getStringExtra(KEY);
		// Yields 0 for normal orientation and also when the EXIF data can't be read, so such
		// images are shown unrotated.
		int degreee = readBitmapDegree(path);

		Bitmap bitmap = createBitmap(path);
		if (bitmap != null) {
			// Rotation is skipped at 0 degrees, which avoids making a second full-size bitmap.
			if (degreee == 0) {
				mClipImageLayout.setImageBitmap(bitmap);
			} else {
				mClipImageLayout.setImageBitmap(rotateBitmap(degreee, bitmap));
			}
		} else {
			// Reached when the path is null or decoding failed; finish() does not return, so the
			// rest of onCreate still runs.
			finish();
		}

		btButton = (Button) findViewById(MResource.getIdByName(getApplication(),  "id", "ok"));
		btnButton2 = (Button) findViewById(MResource.getIdByName(getApplication(),  "id", "cancel"));
		
		setButtonText();
		
		if (btButton != null) {
			btButton.setOnClickListener(this);
		} else {
			System.err.println("确认按钮空指针异常");
		}
		if (btnButton2 != null) {
			btnButton2.setOnClickListener(this);
		} else {
			System.err.println("取消按钮空指针异常");
		}
	}
	
	/**
	 * 设置按钮语言
	 */
	private void setButtonText(){
		LogUtil.send("btButton: "+Global.localizationType);
		// Value 1 picks the traditional-script labels, 3 the simplified-script labels, and any
		// other value the English labels.
		switch(Global.localizationType){
		case 1:
			btButton.setText("確定");
			btnButton2.setText("取消");
			break;
		case 3:
			btButton.setText("确定");
			btnButton2.setText("取消");
			LogUtil.send("中文: "+Global.localizationType);
			break;
		default:
			btButton.setText("ok");
			btnButton2.setText("cancel");
			LogUtil.send("英文: "+Global.localizationType);
			break;
		}
		
	}

	/**
	 * 以当前时间重新命名文件
	 * @return
	 */
	public static String createFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".png";
	}

	@Override
	public void onClick(View v) {
		// Only the OK button clips and saves; every click, cancel included, reaches the finish()
		// call at the end.
		if (v.getId() == MResource.getIdByName(getApplication(),  "id", "ok")) {
			System.err.println("按下按钮");
			Bitmap bitmap = mClipImageLayout.clip();
			if (bitmap != null) {

				try {
					SaveBitmap(bitmap);
					System.err.println("按下OK得到按钮");
					finish();
					// Only the file name is sent, not the folder that SaveBitmap writes into.
					UnityPlayer.UnitySendMessage("MainScript", "messgae", fila_Name);
					System.err.println("按下OK按钮");
				} catch (IOException e) {
					// If saving fails, Unity gets no message, but the activity still closes below.
					e.printStackTrace();
				}
			} else {
				System.err.println("努力了");
				
			}

		}

		// Runs for every click; after a successful save this is a second finish() call.
		finish();
	}
	
	public void SaveBitmap(Bitmap bmp) throws IOException {

		FileOutputStream fOut = null;
		// Fixed external-storage folder; mkdirs creates any missing parent folders too.
		String newFolder = "/mnt/sdcard/Android/data/com.brivavik.mi/files";

		try {

			File myFilePath = new File(newFolder);
			if (!myFilePath.exists()) {
				myFilePath.mkdirs();
			}
			
			fOut = new FileOutputStream(newFolder + "/" + fila_Name);

		} catch (FileNotFoundException e) {

			e.printStackTrace();
			// Rethrown so that onClick skips the Unity message when the file can't be opened.
			throw e;

		}
		// PNG is lossless, so the quality value 50 is ignored by the encoder.
		bmp.compress(Bitmap.CompressFormat.PNG, 50, fOut);
		// Errors from flush and close are only printed, so the caller still treats the save as
		// successful.
		try {

			fOut.flush();

		} catch (IOException e) {

			e.printStackTrace();

		}
		try {

			fOut.close();

		} catch (IOException e) {

			e.printStackTrace();

		}


		
	}
	
	/**
	 * Replaces any existing file at the full path, creates its folder, and writes at quality 100;
	 * errors are only printed and nothing is thrown.
	 */
	private void saveBitmap(Bitmap bitmap,String filename) {
		 
        /** 将Bitmap保存在磁盘上 */
        File f = new File(filename);
        if (f.exists()) {
            f.delete();
        }
        // create the folder that holds the file, not the file path itself
        File parent = f.getParentFile();
        if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
        FileOutputStream fOut = null;
        try {
            f.createNewFile();
            fOut = new FileOutputStream(f);
 
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
 
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
 
 
	/**
	 * Decodes at full size (sample size 1) through the file descriptor; returns null when the path
	 * is null, when the file can't be opened, or when decoding fails.
	 */
	private Bitmap createBitmap(String path) {
		BitmapFactory.Options options = null;
		Bitmap bitmap = null;
		if (path != null) {
			options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inDither = false;
			FileInputStream is = null;
			try {
				is = new FileInputStream(path);
				bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null,
						options);

			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (null != is) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

		}
		return bitmap;
	}

	/**
	 * Only the plain 90, 180 and 270 rotation tags map to an angle; any other orientation value
	 * leaves 0.
	 */
	private int readBitmapDegree(String path) {

		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(path);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * The rotated copy has its bounds shifted to start at the origin, so a 90 or 270 degree turn
	 * swaps the sides: 400x300 becomes 300x400.
	 */
	private Bitmap rotateBitmap(int angle, Bitmap bitmap) {
		// 旋转图片 动作
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// 创建新的图片
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, false);
		return resizedBitmap;
	}
}
