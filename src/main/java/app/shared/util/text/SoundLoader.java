package app.shared.util.text;

public final class SoundLoader {
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
