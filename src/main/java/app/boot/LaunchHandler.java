package app.boot;

/** What a startup request asks for: enter, start or restart one VM (EnterVm, StartVm, RestartVm). */
public interface LaunchHandler {
}
