/*
 * Registers a default DruidProperties bean unless druid.enabled is set to false; a missing
 * property counts as enabled.
 */
package com.fennenex.druid.config;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableAutoConfiguration
@ConditionalOnProperty(name = "druid.enabled",matchIfMissing = true)
public class DruidAutoConfiguration {


    /**
     * Skipped when the context already holds a DruidProperties bean, so an application-defined one
     * takes precedence.
     */
    @Bean
    @ConditionalOnMissingBean
    public DruidProperties druidProperties(){
        return new DruidProperties();
    }


}
