/*
 * Concrete partner update request that fixes the self type to itself, so every with-method
 * inherited from the base returns a PartnerUpdateRequest and chains keep this type. Its
 * constructors only forward their own class token and arguments to the base, which holds all the
 * state.
 */
package sherpa.partner.api.common;

import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY;
import static com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE;
import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonAutoDetect(getterVisibility = NONE, fieldVisibility = ANY)
@JsonInclude(NON_NULL)
public final class PartnerUpdateRequest extends AbstractPartnerUpdateRequest<PartnerUpdateRequest> {

    /**
     * Reachable only by reflection, for example Jackson creating an empty instance and then
     * filling its fields. requesterId stays 0.
     */
    @SuppressWarnings("unused")
    private PartnerUpdateRequest() {
        super(PartnerUpdateRequest.class);
    }

    public PartnerUpdateRequest(final int requesterId) {
        super(PartnerUpdateRequest.class, requesterId);
    }

    /**
     * Copies the partner's editable fields through the base constructor. A null partner throws
     * NullPointerException.
     */
    public PartnerUpdateRequest(final int requesterId, final PartnerDto partner) {
        super(PartnerUpdateRequest.class, requesterId, partner);
    }
}
