package app.measurement;

import app.measurement.k5_2;
import app.measurement.o5_2;
import app.measurement.x4_2;

public final class ConfigLogTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final String message;
    public final x4_2 logger;
    public final int level;

    public ConfigLogTask(x4_2 logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public final void run() {
        k5_2 config = this.logger.a.B();
        if (config.m()) {
            if (x4_2.p(this.logger) == '\u0000') {
                if (this.logger.a().P()) {
                    x4_2.w(this.logger, 'C');
                } else {
                    x4_2.w(this.logger, 'c');
                }
            }
            if (x4_2.z(this.logger) < 0) {
                x4_2.x(this.logger, 82001L);
            }
            String prefix = "2";
            char levelChar = "01VDIWEA?".charAt(this.level);
            char clientChar = x4_2.p(this.logger);
            long versionNumber = x4_2.z(this.logger);
            String formatted = x4_2.t(true, this.message, this.arg1, this.arg2, this.arg3);
            String entry = prefix + levelChar + clientChar + versionNumber + ":" + formatted;
            if (entry.length() > 1024) {
                entry = this.message.substring(0, Math.min(this.message.length(), 1024));
            }
            o5_2 store = config.d;
            if (store != null) {
                store.b(entry, 1L);
                return;
            }
            return;
        }
        this.logger.u(6, "Persisted config not initialized. Not logging error/warn");
    }
}
