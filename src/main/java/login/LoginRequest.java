package login;

import java.util.Set;

/** What a login asks for: the permissions wanted (after a partial grant, the ones still missing). */
public final class LoginRequest {
    /**
     * Mutable: after a partial grant it is replaced by the set of permissions still missing.
     */
    public Set<String> permissions;

    public LoginRequest(final Set<String> permissions) {
        this.permissions = permissions;
    }
}
