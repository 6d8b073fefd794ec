package n7;

/** The outcome without a value, on which SwitchTask kind 23 sends u8.p_2 and runs its done block. */
public final class m_2 implements o_2 {
}
