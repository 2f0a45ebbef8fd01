// Stand-in of the host platform's logger (kd.bos.logging): writes to standard error.
package kd.bos.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Log {

    private final String name;

    Log(String name) {
        this.name = name;
    }

    public void info(String message, Object... args) {
        write("INFO", message, args);
    }

    public void warn(String message, Object... args) {
        write("WARN", message, args);
    }

    public void error(String message, Object... args) {
        write("ERROR", message, args);
    }

    public void error(Throwable e) {
        write("ERROR", String.valueOf(e.getMessage()), new Object[]{e});
    }

    private void write(String level, String message, Object[] args) {
        StringBuilder text = new StringBuilder(level).append(' ').append(name).append(" - ");
        int argIndex = 0;
        int from = 0;
        String pattern = message == null ? "null" : message;
        int at;
        while ((at = pattern.indexOf("{}", from)) >= 0 && args != null && argIndex < args.length) {
            text.append(pattern, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        text.append(pattern.substring(from));
        if (args != null && args.length > argIndex && args[args.length - 1] instanceof Throwable) {
            StringWriter trace = new StringWriter();
            ((Throwable) args[args.length - 1]).printStackTrace(new PrintWriter(trace));
            text.append('\n').append(trace);
        }
        System.err.println(text);
    }
}
