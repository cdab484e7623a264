/*
 * Part of the stand-in for the app's backend (stubs/server): makes the plain placeholder pictures
 * that the seed works, heads and banner show (a PNG of one solid colour, or a two-frame GIF).
 */
package com.app.funny.server;

import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Images {

	static byte[] png(int w, int h, int rgb) {
		byte[] raw = new byte[h * (1 + w * 3)];
		for (int y = 0, i = 0; y < h; y++) {
			raw[i++] = 0;
			for (int x = 0; x < w; x++) {
				raw[i++] = (byte) (rgb >> 16);
				raw[i++] = (byte) (rgb >> 8);
				raw[i++] = (byte) rgb;
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 }, 0, 8);
		chunk(out, "IHDR", new byte[] { (byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
				(byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0 });
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		int n = data.length;
		out.write(new byte[] { (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n }, 0, 4);
		byte[] t = type.getBytes();
		out.write(t, 0, 4);
		out.write(data, 0, n);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long c = crc.getValue();
		out.write(new byte[] { (byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c }, 0, 4);
	}

	/** Two frames of stripes in two colours; every pixel is a literal LZW code (3 bits). */
	static byte[] gif(int w, int h, int rgb) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write("GIF89a".getBytes(), 0, 6);
		out.write(new byte[] { (byte) w, (byte) (w >> 8), (byte) h, (byte) (h >> 8), (byte) 0xF1, 0, 0 }, 0, 7);
		int[] pal = { rgb, 0xFFFFFF, 0x333333, 0xFF8C00 };
		for (int c : pal) out.write(new byte[] { (byte) (c >> 16), (byte) (c >> 8), (byte) c }, 0, 3);
		out.write(new byte[] { 0x21, (byte) 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0 }, 0, 19);
		for (int f = 0; f < 2; f++) {
			out.write(new byte[] { 0x21, (byte) 0xF9, 4, 0, 20, 0, 0, 0 }, 0, 8);
			out.write(new byte[] { 0x2C, 0, 0, 0, 0, (byte) w, (byte) (w >> 8), (byte) h, (byte) (h >> 8), 0 }, 0, 10);
			ByteArrayOutputStream codes = new ByteArrayOutputStream();
			int bits = 0, n = 0, p = 0;
			int total = w * h;
			for (int i = 0; i <= total + total / 2; i++) {
				int code;
				if (i == total + total / 2) code = 5;
				else if (i % 3 == 0) code = 4;
				else {
					int x = p % w, y = p / w;
					code = ((y / 20 + f) % 2 == 0) ? 0 : ((x / 20) % 2 == 0 ? 1 : 0);
					p++;
				}
				bits |= code << n;
				n += 3;
				while (n >= 8) {
					codes.write(bits & 255);
					bits >>= 8;
					n -= 8;
				}
			}
			if (n > 0) codes.write(bits & 255);
			out.write(2);
			byte[] data = codes.toByteArray();
			for (int i = 0; i < data.length; i += 255) {
				int len = Math.min(255, data.length - i);
				out.write(len);
				out.write(data, i, len);
			}
			out.write(0);
		}
		out.write(0x3B);
		return out.toByteArray();
	}
}
