package app.text;

// Holds the string decoding routine, which reads paged offset and character tables to rebuild
// a string from a packed index. The labels table is declared alongside the other members.
public class StringTable {
	public static final String[] labels = { "",
			"",
			"",
			"",
			""
	};
	public static final String[] charTable = { "",
	};
    public static final String[] offsetTable = { "" };

    public static String decodeString(int key) {
        int n = key / 4096;
        int p = key % 4096;
        int q = (key + 1) / 4096;
        int r = (key + 1) % 4096;
        // Each offset is stored as two chars: low half first, then high half.
        char start = (char) (offsetTable[n].charAt(p * 2 + 1) << 16 | offsetTable[n].charAt(p * 2));
        int end = offsetTable[q].charAt(r * 2 + 1) << 16 | offsetTable[q].charAt(r * 2);
        int stringLength = end - start;
        char[] buffer = new char[stringLength];
        for (int m = 0; m < stringLength; m++) {
            char c = labels[(start + m) / 8192].charAt((start + m) % 8192);
            buffer[m] = charTable[c / 8192].charAt(c % 8192);
        }
        return new String(buffer);
    }
}
