// Stand-in for Firebase Messaging's GmsRpc (the registration service can't be had here).
package notifications;

public class RegistrationRpc {
}
