// Stand-in for the Facebook SDK's on-device model spec.
package model;

public class ModelSpec {
}
