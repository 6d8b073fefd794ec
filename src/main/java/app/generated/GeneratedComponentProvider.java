package app.generated;

/** app.components.GeneratedComponentProvider under the name an injected activity implements. */
public interface GeneratedComponentProvider extends app.components.GeneratedComponentProvider {
}
