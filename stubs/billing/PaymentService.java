// Stand-in for the WeChat Pay and Alipay SDKs (billing services, not rebuilt here): no payment is ever taken, so
// every order comes back unpaid.
package billing;

public final class PaymentService {
    /** The code of an unpaid answer. */
    public static final int UNPAID = -2;

    public interface Callback {
        void onResult(boolean paid, int code, String msg);
    }

    private PaymentService() {
    }

    /** Hands an order (the SDK's order string or parameters) to the pay service and answers at once. */
    public static void pay(String channel, String order, Callback callback) {
        callback.onResult(false, UNPAID, "未支付");
    }
}
