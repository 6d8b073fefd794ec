package n7;

/** The release build's name of an outcome SwitchTask kind 23 reports: a value (n_2) or done (m_2). */
public interface o_2 {
}
