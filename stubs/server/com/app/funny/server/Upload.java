/*
 * Part of the stand-in for the app's backend (stubs/server): reads a POST body, form-encoded or
 * multipart (the file part "uploadfile"), and the size of an uploaded GIF, PNG or JPEG.
 */
package com.app.funny.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Upload {
	final Map<String, String> fields = new HashMap<String, String>();
	byte[] file;

	Upload(String contentType, byte[] body) {
		if (contentType == null || body.length == 0) return;
		if (contentType.startsWith("multipart/")) {
			byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
			int pos = indexOf(body, boundary, 0);
			while (pos >= 0) {
				int start = pos + boundary.length + 2;
				int headerEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
				int next = indexOf(body, boundary, start);
				if (headerEnd < 0 || next < 0) break;
				String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
				byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
				String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
				if (headers.contains("filename=")) file = data;
				else fields.put(name, new String(data, StandardCharsets.UTF_8));
				pos = next;
			}
		} else {
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				try {
					if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				} catch (Exception e) {
					// a field that can't be decoded is left out
				}
			}
		}
	}

	String field(String name) {
		return fields.get(name);
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
			return i;
		}
		return -1;
	}

	static boolean isGif(byte[] b) {
		return b != null && b.length > 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F';
	}

	/** {width, height}, or null for bytes that are no picture. */
	static int[] size(byte[] b) {
		if (isGif(b)) return new int[] { (b[6] & 255) | (b[7] & 255) << 8, (b[8] & 255) | (b[9] & 255) << 8 };
		if (b != null && b.length > 24 && (b[0] & 255) == 0x89 && b[1] == 'P')
			return new int[] { (b[18] & 255) << 8 | (b[19] & 255), (b[22] & 255) << 8 | (b[23] & 255) };
		if (b != null && b.length > 4 && (b[0] & 255) == 0xFF && (b[1] & 255) == 0xD8) {
			for (int i = 2; i + 9 < b.length;) {
				int marker = b[i + 1] & 255;
				int len = (b[i + 2] & 255) << 8 | (b[i + 3] & 255);
				if (marker >= 0xC0 && marker <= 0xC3)
					return new int[] { (b[i + 7] & 255) << 8 | (b[i + 8] & 255), (b[i + 5] & 255) << 8 | (b[i + 6] & 255) };
				i += 2 + len;
			}
		}
		return null;
	}
}
