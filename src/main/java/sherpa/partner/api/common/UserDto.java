package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;
import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Not final, like UserUpdateRequest. A subclass instance still passes the cast, but the fluent
 * setters return it typed as UserDto.
 */
@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
@JsonInclude(NON_NULL)
public class UserDto extends AbstractUserDto<UserDto> {

    /**
     * Used by callers and, by reflection, by Jackson when reading a user.
     */
    public UserDto() {
        super(UserDto.class);
    }
}
