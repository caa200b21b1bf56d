package com.fennenex.druid.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Druid settings bound from the properties under the druid prefix.
 */
@ConfigurationProperties(prefix = "druid")
public class DruidProperties {
}
