/*
 * Checks, through ApplicationContextRunner, that both EnableCustomDruid annotations (one from this
 * package, one from com.fennenex.annotation) register a bean named druidProperties and a
 * DruidDataSource that connects to an in-memory H2 database. Each test starts a fresh context from
 * the shared runner, which supplies the datasource URL and credentials. Other tests expect
 * druid.enabled=false to leave out both beans, and an application's own DruidProperties to be the
 * only one.
 */
package com.fennenex.druid.annotation;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.druid.pool.DruidDataSource;
import com.fennenex.druid.config.DruidProperties;

import java.sql.Connection;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Both annotations, used as an application uses them, against an in-memory H2 database.
 */
class EnableCustomDruidTest {

    private static final String URL = "jdbc:h2:mem:druid";

    /**
     * withPropertyValues and withUserConfiguration return new runners, so what one test adds never
     * reaches another.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner().withPropertyValues(
            "spring.datasource.url=" + URL, "spring.datasource.username=sa", "spring.datasource.password=");

    @Configuration
    @EnableCustomDruid
    static class App {
    }

    @Configuration
    @com.fennenex.annotation.EnableCustomDruid
    static class OtherVersionApp {
    }

    @Configuration
    static class OwnProperties {
        @Bean
        DruidProperties ownProperties() {
            return new DruidProperties();
        }
    }

    @Test
    void annotationGivesDruidPool() {
        assertDruidPool(App.class);
    }

    @Test
    void otherVersionAnnotationGivesDruidPool() {
        assertDruidPool(OtherVersionApp.class);
    }

    @Test
    void disabledGivesNoPropertiesAndNoDataSource() {
        runner.withPropertyValues("druid.enabled=false").withUserConfiguration(App.class).run(context ->
                assertThat(context).doesNotHaveBean(DruidProperties.class).doesNotHaveBean(DataSource.class));
    }

    @Test
    void ownPropertiesDefinedFirstIsTheOnlyOne() {
        // The test expects the user's bean to be the single DruidProperties, with no
        // druidProperties bean added beside it.
        runner.withUserConfiguration(OwnProperties.class, App.class).run(context ->
                assertThat(context).hasSingleBean(DruidProperties.class).hasBean("ownProperties"));
    }

    private void assertDruidPool(Class<?> app) {
        runner.withUserConfiguration(app).run(context -> {
            // The url check shows that spring.datasource.url reached the pool.
            assertThat(context).hasBean("druidProperties").getBean(DataSource.class)
                    .isInstanceOf(DruidDataSource.class).hasFieldOrPropertyWithValue("url", URL);
            // isValid(1) waits at most one second, and try-with-resources closes the connection
            // afterwards.
            try (Connection connection = context.getBean(DataSource.class).getConnection()) {
                assertThat(connection.isValid(1)).isTrue();
            }
        });
    }
}
