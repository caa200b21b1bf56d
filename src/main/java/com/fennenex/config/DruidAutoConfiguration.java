/*
 * Registers a DruidProperties bean when druid.enabled is unset or not false, unless the context
 * already holds a DruidProperties bean.
 */
package com.fennenex.config;

import com.fennenex.druid.config.DruidProperties;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableAutoConfiguration
@ConditionalOnProperty(name = "druid.enabled", matchIfMissing = true)
public class DruidAutoConfiguration {
	/**
	 * Backs off when a DruidProperties bean already exists, so one defined elsewhere wins.
	 */
	@Bean
	@ConditionalOnMissingBean
	public DruidProperties druidProperties(){
		return new DruidProperties();
	}
}
