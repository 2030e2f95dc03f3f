/*
 * Concrete user update request that binds the self type to itself, so inherited with-methods
 * return UserUpdateRequest. Its constructors forward the class token and arguments unchanged to
 * the base.
 */
package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
public class UserUpdateRequest extends AbstractUserUpdateRequest<UserUpdateRequest> {

    /**
     * Private no-arg constructor for reflective creation, such as Jackson deserialization.
     * requesterId stays 0.
     */
    @SuppressWarnings("unused")
    private UserUpdateRequest() {
        super(UserUpdateRequest.class);
    }

    public UserUpdateRequest(final int requesterId) {
        super(UserUpdateRequest.class, requesterId);
    }

    /**
     * Seeds the request from the user DTO through the base copy constructor.
     */
    public UserUpdateRequest(final int requesterId, final UserDto user) {
        super(UserUpdateRequest.class, requesterId, user);
    }
}
