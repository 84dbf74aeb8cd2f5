// Stand-in for a CameraX internal: a subscription that its source can drop.
package app.bridge;

public class Subscription {
    public final Source source;

    public Subscription(Source source) {
        this.source = source;
    }

    public Source source() {
        return source;
    }

    public static class Source {
        public final java.util.Set<Subscription> subscriptions = new java.util.HashSet<>();

        public void unsubscribe(Subscription subscription) {
            subscriptions.remove(subscription);
        }
    }
}
