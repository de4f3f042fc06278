package app.text;

public class StringTable {
	public static final String[] labels = { "",
			"",
			"",
			"",
			""
	};
	public static final String[] charTable = { "",
	};
}
