// Stand-in for the host: describes a G2S platform service: its class, title and key.
package com.radblue.gsa.g2s.common.services;

public record G2sPlatformServiceDefinition(Class<?> serviceClass, String title, String key) {
}
