package com.nordator.kaier;

/**
 * <p>This class is a trigger class for the data binding module.
 * It will instruct data binding annotation processor to generate "DataBinderMapperImpl".</p>
 * <p>Any top level XML files that contains a {@code <layout>} tag and belongs to the package
 *    matches the provided basePackage and applicationPackage will be included in the imports
 *    of the generated DataBinderMapperImpl.</p>
 * <p>generationalClasses, codeGPackage and artifactBasePackage are only applicable in
 *    Android Library generated DataBinderMapper to provide LibA to LibA_LibB merge.</p>
 */

public class DataBindingTriggerClass {

}
