/*
 * Adds nothing to MediationBaseAdBridge; AdRoutesTest routes its clicks and exposures with type
 * 14.
 */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFeedAd extends MediationBaseAdBridge {
}
