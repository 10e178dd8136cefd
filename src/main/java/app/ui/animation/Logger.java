/*
 * Routes debug, warning, error and stack-trace calls to one replaceable static LogSink. While no
 * sink is set, each call is dropped rather than buffered.
 */
package app.ui.animation;

public class Logger {
	/**
	 * Stays null until a caller assigns it, and anything logged before then is lost.
	 */
	public static LogSink sink;

	public interface LogSink {
		void d(String tag, String text, Object... formatArgs);

		void w(String tag, String text, Object... formatArgs);

		void e(String tag, String text, Object... formatArgs);

		void printErrStackTrace(String text, Throwable e, String msg, Object... args);
	}

	public static void printErrStackTrace(String text, Throwable e, String msg, Object... args) {
		// Reads the field once into a local, so a sink cleared between the null check and the call
		// cannot cause a NullPointerException.
		LogSink current = sink;
		if (current != null)
			current.printErrStackTrace(text, e, msg, args);
	}

	public static void debug(String tag, String text, Object... formatArgs) {
		LogSink current = sink;
		if (current != null)
			current.d(tag, text, formatArgs);
	}

	public static void error(String tag, String text, Object... formatArgs) {
		LogSink current = sink;
		if (current != null)
			current.e(tag, text, formatArgs);
	}

	public static void warn(String tag, String text, Object... formatArgs) {
		LogSink current = sink;
		if (current != null)
			current.w(tag, text, formatArgs);
	}
}
