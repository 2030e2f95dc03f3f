/*
 * Concrete, final partner type that binds AbstractPartnerDto's type parameter to itself and gives
 * Jackson a no-argument constructor to build it when reading JSON.
 */
package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;
import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson reads and writes fields directly, ignoring getters, and leaves out any field whose value
 * is null.
 */
@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
@JsonInclude(NON_NULL)
public final class PartnerDto extends AbstractPartnerDto<PartnerDto> {

    /**
     * Used by callers and, by reflection, by Jackson when reading a partner.
     */
    public PartnerDto() {
        super(PartnerDto.class);
    }
}
