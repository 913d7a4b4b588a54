package billing;

import com.google.android.gms.internal.play_billing.zzai;

/** Holds the billing service's callback for the config result. */
public final class BillingConfig {
    /**
     * Public and mutable; it stays null until something assigns it.
     */
    public zzai result;
}
