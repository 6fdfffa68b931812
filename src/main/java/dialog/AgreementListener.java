/*
 * Callback that PrivacyPolicyDialog runs after the user taps its agree button.
 */
package dialog;

public interface AgreementListener {

    void onAgree();
}
