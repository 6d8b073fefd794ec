package i8;

/** The release build's name of a document picker's request, which SwitchTask kind 8 hands to the picker's launcher (app.core.LaunchForResult kind 19). */
public final class m_2 {
}
