/*
 * Drives payments through BillingSDK. init sets the game name from ProductConfig and a service
 * phone, initializes the SDK, then starts UpdateService. pay looks up the product's item code and
 * starts an SDK payment, with a ShoumengPayListener to report the result. exit does nothing.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

import com.billing.sdkplus.util.ProductConfig;

import mobi.shoumeng.sdk.billing.BillingSDK;
import mobi.shoumeng.sdk.update.UpdateService;

public class ShoumengChannel extends PayChannelBase{
    static final String TAG = ShoumengChannel.class.getName();
    
    @Override
    public final void init(Activity activity) {
        ProductConfig productConfig = new ProductConfig(activity);
        BillingSDK billingSDK = BillingSDK.getInstance(activity);
        billingSDK.setGameName(productConfig.getGameName());
        billingSDK.setServicePhone("000-00000000");
        billingSDK.init(activity);
        UpdateService.start(activity);
    }
    
    @Override
    public final void pay(Activity activity, String productId, String strPrice) {
        ProductConfig productConfig = new ProductConfig(activity);
        String itemCode = productConfig.getItemCode(productId);
        BillingSDK billingSDK = BillingSDK.getInstance(activity);
        billingSDK.startPay(activity, itemCode, new ShoumengPayListener(this, strPrice, activity,productId));
    }
    
    @Override
    public final void exit(Context context) {
        
    }
}
