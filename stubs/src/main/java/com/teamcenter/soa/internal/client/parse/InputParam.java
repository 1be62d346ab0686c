// Stand-in for the SOA client framework's annotation that names an operation's parameters on
// the wire, in the order of the method's parameters.
package com.teamcenter.soa.internal.client.parse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InputParam
{
    String[] names();
}
