/*
 * Holds a public MediationInitConfig, null until set; AdRoutesTest expects button clicks before
 * then to report nothing.
 */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtAdapterConfig {
    public MediationInitConfig initConfig;
}
