// Part p24: stand-in for the input session ScreenLambda kind 0 opens on a b3.w_2 (its service and platform service).
// Nothing in this program builds that kind.
package b3;

@SuppressWarnings("ClassName")
public final class b0_2 {
    public final w_2 service;
    public final q_2 platformService;

    public b0_2(w_2 service, q_2 platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
