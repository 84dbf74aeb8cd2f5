// Stand-in for a shrunk Firebase Messaging internal: only the type of FirebaseMessaging.m.
package com.google.firebase.messaging;

public class a_2 {
}
