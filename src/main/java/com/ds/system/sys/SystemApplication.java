/*
 * Starts the Spring Boot application, which scans this package and its subpackages for Spring
 * components.
 */
package com.ds.system.sys;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SystemApplication {

    public static void main(String[] args) {
        SpringApplication.run(SystemApplication.class, args);
    }
}
