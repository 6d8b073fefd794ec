/*
 * The in-progress state of a BackupState: a stage, an optional completion fraction, an optional
 * detail text and whether the job can be cancelled. The main constructor stores the fields and
 * then rejects any fraction outside 0..1, so no instance is returned with an out-of-range
 * fraction. The shorter constructors, the masked constructor and copy all route through it.
 * progress holds the same value as fraction, typed as Number. VmTask.nextAction reads cancellable
 * to choose between pause, cancel and blocked.
 */
package app.vm.model;

import java.util.Objects;

/** 任务正在执行。fraction 取值 0..1，可为空；cancellable 为真时可取消。 */
public final class RunningProgress implements BackupState {
    public final ErrorInfo stage;

    public final Float fraction;

    /** The fraction, as the plugin download job reads it (app.solvoza.BackgroundJob kind 12). */
    public final Number progress;

    public final String detail;

    public final boolean cancellable;

    public RunningProgress(ErrorInfo stage, Float fraction, String detail, boolean cancellable) {
        this.stage = stage;
        this.fraction = fraction;
        this.progress = fraction;
        this.detail = detail;
        this.cancellable = cancellable;
        if (fraction != null) {
            float value = fraction;
            int inRange;
            // The bounds are inclusive, so 0.0 and 1.0 pass while 1.5 throws
            // IllegalArgumentException. NaN fails both comparisons, so it is rejected too.
            if (0.0F <= value && value <= 1.0F) {
                inRange = 1;
            } else {
                inRange = 0;
            }

            if (inRange == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("fraction 必须在 0..1 之间：");
                sb.append(fraction);
                String message = sb.toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /** A progress with no fraction yet, no detail and cancellable, the defaults the masked form gives. */
    public RunningProgress(ErrorInfo stage) {
        this(stage, null, null, true);
    }

    /** A progress at fraction with no detail, cancellable, the defaults the masked form gives. */
    public RunningProgress(ErrorInfo stage, Float fraction) {
        this(stage, fraction, null, true);
    }

    /** mask 中置位的参数取默认值。 */
    public RunningProgress(ErrorInfo stage, Float fraction, String detail, boolean cancellable, int mask) {
        // Bit 4 clears detail and bit 8 forces cancellable to true; stage and fraction are always
        // taken as given. Example: mask 12 gives no detail and cancellable=true.
        this(stage, fraction, (mask & 4) != 0 ? null : detail, (mask & 8) != 0 ? true : cancellable);
    }

    /** 复制一份进度；mask 第 1 位置位时保留原阶段，第 4 位置位时保留原 cancellable，否则为假。 */
    public static RunningProgress copy(RunningProgress progress, ErrorInfo stage, int mask) {
        ErrorInfo newStage = stage;
        if ((mask & 1) != 0) {
            newStage = progress.stage;
        }

        Float fraction = progress.fraction;
        String detail = progress.detail;
        // Without bit 8 the copy is never cancellable, whatever the source held. Example: mask 9
        // keeps both the old stage and the old cancellable.
        boolean cancellable = (mask & 8) != 0 ? progress.cancellable : false;
        // Going through the constructor checks fraction again, and the same value already passed
        // when the source was built.
        return new RunningProgress(newStage, fraction, detail, cancellable);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RunningProgress)) {
                return false;
            }

            RunningProgress runningProgress = (RunningProgress) other;
            if (!Objects.equals(this.stage, runningProgress.stage)) {
                return false;
            } else if (!Objects.equals(this.fraction, runningProgress.fraction)) {
                return false;
            } else if (!Objects.equals(this.detail, runningProgress.detail)) {
                return false;
            }

            return this.cancellable == runningProgress.cancellable;
        }

        return true;
    }

    public final int hashCode() {
        int stageHash = this.stage.hashCode();
        Float fraction = this.fraction;
        int fractionHash;
        if (fraction == null) {
            fractionHash = 0;
        } else {
            fractionHash = fraction.hashCode();
        }

        String detail = this.detail;
        int detailHash;
        if (detail == null) {
            detailHash = 0;
        } else {
            detailHash = detail.hashCode();
        }

        // stage is hashed directly, so it must be non-null; a null fraction or detail adds 0.
        return Boolean.hashCode(this.cancellable) + ((stageHash * 31 + fractionHash) * 31 + detailHash) * 31;
    }

    public final String toString() {
        ErrorInfo stage = this.stage;
        Float fraction = this.fraction;
        String detail = this.detail;
        boolean cancellable = this.cancellable;
        StringBuilder sb = new StringBuilder();
        sb.append("Running(stage=");
        sb.append(stage);
        sb.append(", fraction=");
        sb.append(fraction);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", cancellable=");
        sb.append(cancellable);
        sb.append(")");
        return sb.toString();
    }
}
