/*
 * Stand-in for android-gif-drawable's GifDrawable, whose real class needs native libraries built for
 * Android. Bytes that do not start with a GIF header are refused with an IOException, as the callers
 * expect; otherwise it shows the picture decoded from the bytes, at its size.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

	public GifDrawable(byte[] bytes) throws IOException {
		super(null, decode(bytes));
	}

	private static Bitmap decode(byte[] bytes) throws IOException {
		if (bytes == null || bytes.length < 6) throw new IOException("not a GIF");
		String header = new String(bytes, 0, 6, "US-ASCII");
		if (!header.equals("GIF87a") && !header.equals("GIF89a")) throw new IOException("not a GIF");
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (bitmap == null) throw new IOException("GIF could not be decoded");
		return bitmap;
	}
}
